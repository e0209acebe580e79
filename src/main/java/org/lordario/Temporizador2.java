/*
 * Counts down from 3 minutes, so the screen starts at 03:00.
 */
package org.lordario;

public class Temporizador2 extends Temporizador {
	@Override
	protected int minutos() {
		return 3;
	}
}
