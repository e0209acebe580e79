/*
 * Starts the Parse SDK once per process, reading the application id, client key and server address
 * from string resources when the Application is created.
 */
package org.lordario;

import android.app.Application;

import com.parse.Parse;

/**
 * Inicia el SDK de Parse con el servidor de las reuniones para el ministerio.
 */
public class Aplicacion extends Application {
	// El SDK no admite un segundo initialize en el mismo proceso.
	private static boolean parseIniciado;

	@Override
	public void onCreate() {
		super.onCreate();
		if (parseIniciado)
			return;
		Parse.initialize(new Parse.Configuration.Builder(this)
				.applicationId(getString(R.string.parse_app_id))
				.clientKey(getString(R.string.parse_client_key))
				.server(getString(R.string.parse_server))
				.build());
		// The flag is set only after initialize returns, so a throwing initialize leaves it false.
		parseIniciado = true;
	}
}
