/*
 * Reuses the notes list and detail screens on DBHelperMisReunionesMinisterio by overriding the
 * repo and detail hooks, so these entries never mix with the notes base.
 */
package org.lordario;

/**
 * Las reuniones para el ministerio del propio usuario: las mismas pantallas que las notas, con
 * los datos en crudmisreunionesministerio.db (DBHelperMisReunionesMinisterio).
 */
public class MisReunionesMinisterio extends MisNotas {

	@Override
	StudentRepo repo() {
		return new StudentRepo(new DBHelperMisReunionesMinisterio(this));
	}

	@Override
	Class<?> detalle() {
		return Detalle.class;
	}

	/** StudentDetail sobre esta base, que vuelve a esta lista. */
	public static class Detalle extends StudentDetail {
		@Override
		StudentRepo repo() {
			return new StudentRepo(new DBHelperMisReunionesMinisterio(this));
		}

		@Override
		Class<?> lista() {
			// After saving, the detail screen comes back here and not to MisNotas.
			return MisReunionesMinisterio.class;
		}
	}
}
