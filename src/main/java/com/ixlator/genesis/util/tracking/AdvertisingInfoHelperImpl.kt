package com.ixlator.genesis.util.tracking

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import java.io.IOException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdvertisingInfoHelperImpl(private val context: Context) : AdvertisingInfoHelper {

  override fun getAAID(callback: (aaid: String) -> Unit) {
    // The lookup blocks, so it runs on a GlobalScope background dispatcher. The callback therefore
    // runs off the main thread and outlives any screen.
    GlobalScope.launch {
      // On the three Play services failures below, the callback still runs, with an empty ID. Any
      // other exception is not caught here.
      val aaid = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id
      } catch (e: IOException) {
        // Error connecting to Google Play services.
        ""
      } catch (e: GooglePlayServicesAvailabilityException) {
        // Google Play services is not available.
        ""
      } catch (e: GooglePlayServicesNotAvailableException) {
        // Google Play services is not available entirely.
        ""
      }
      callback(aaid)
    }
  }

}
