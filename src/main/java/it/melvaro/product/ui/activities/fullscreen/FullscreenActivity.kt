package it.melvaro.product.ui.activities.fullscreen

import androidx.appcompat.app.AppCompatActivity

/** Hosts the full-screen flows, such as adding a bonus. */
class FullscreenActivity : AppCompatActivity()
