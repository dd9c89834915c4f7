/*
 * Runnable that shows a Toast with the given text and duration using NarutoSenki.getContext();
 * showTipsInUiThread posts it to the UI thread.
 */
package net.galsavik.game;

import android.widget.Toast;

class Toaster implements Runnable {
	  private final String message;
	  private final int duration;

	  Toaster(String message, int duration) {
	    this.message = message;
	    this.duration = duration;
	  }

	  @Override
	  public void run() {
	    Toast.makeText(NarutoSenki.getContext(), message, duration).show();
	  }
	}
