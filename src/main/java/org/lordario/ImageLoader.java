/*
 * Downloads an image from a URL on one of three pool threads, decodes it into a Bitmap and posts
 * it back to the main thread to be set on the ImageView. The view's tag holds the last URL
 * requested for it, and the posted task sets the bitmap only if the tag still matches, so a late
 * download never replaces a newer request.
 */
package org.lordario;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Descarga imágenes fuera del hilo principal y las muestra en su ImageView.
 */
public class ImageLoader {
	private final ExecutorService descargas = Executors.newFixedThreadPool(3);
	private final Handler principal = new Handler(Looper.getMainLooper());

	// Se crea antes de que la Activity tenga su contexto base, así que no lo usa.
	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// Una fila reciclada puede pedir otra imagen antes de que llegue esta: manda la última.
		imageView.setTag(url);
		descargas.execute(new Runnable() {
			public void run() {
				try {
					InputStream entrada = new URL(url).openStream();
					final Bitmap imagen = BitmapFactory.decodeStream(entrada);
					entrada.close();
					principal.post(new Runnable() {
						public void run() {
							if (url.equals(imageView.getTag()))
								imageView.setImageBitmap(imagen);
						}
					});
				} catch (IOException e) {
					// A failed download is only logged, and the view keeps whatever image it
					// already showed.
					Log.e("ImageLoader", "No se pudo descargar " + url, e);
				}
			}
		});
	}
}
