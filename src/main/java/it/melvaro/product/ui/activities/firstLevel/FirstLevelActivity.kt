package it.melvaro.product.ui.activities.firstLevel

import androidx.appcompat.app.AppCompatActivity

class FirstLevelActivity : AppCompatActivity()
