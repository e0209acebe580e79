/*
 * Counts down from 8 minutes, so the screen starts at 08:00.
 */
package org.lordario;

public class Temporizador3 extends Temporizador {
	@Override
	protected int minutos() {
		return 8;
	}
}
