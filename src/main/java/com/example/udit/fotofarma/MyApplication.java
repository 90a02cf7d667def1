package com.example.udit.fotofarma;

import android.app.Application;

import com.example.udit.fotofarma.webservice.WebService;
import com.facebook.stetho.Stetho;
import com.tumblr.remember.Remember;

public class MyApplication extends Application {
   /**
    * Runs once per process before any activity is created, so all three libraries are ready before
    * any screen uses them.
    */
   @Override
   public void onCreate() {
      super.onCreate();

      /**
       * Initializing remember library to store data in shared prefs
       */
      Remember.init(this, getString(R.string.app_name));

      /**
       * Initializing Stetho library
       */
      Stetho.initializeWithDefaults(this);

      /**
       * Initializing WebService
       */
      WebService.init(this);
   }
}
