package com.melbera.view.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melbera.model.api.ConstantsNew
import com.melbera.view.photo.PhotoActivity

/**
 * Selfie verification started from the matches screen: opens the take-selfie page of [PhotoActivity],
 * which runs the liveness check and uploads the selfie.
 */
class FaceCameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, PhotoActivity::class.java)
        intent.putExtra("PhotoLandFrom", "Matches")
        intent.putExtra("PhotoLand", ConstantsNew.takeSelfieField)
        startActivity(intent)
        finish()
    }
}
