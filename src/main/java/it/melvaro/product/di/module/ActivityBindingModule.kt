package it.melvaro.product.di.module

import dagger.Module

@Module
abstract class ActivityBindingModule
