package it.melvaro.product.ui.activities.splash

import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity()
