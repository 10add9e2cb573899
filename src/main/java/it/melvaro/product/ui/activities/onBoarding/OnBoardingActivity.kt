package it.melvaro.product.ui.activities.onBoarding

import androidx.appcompat.app.AppCompatActivity

class OnBoardingActivity : AppCompatActivity()
