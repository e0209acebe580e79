/*
 * Counts down from 7 minutes, so the screen starts at 07:00.
 */
package org.lordario;

public class Temporizador11 extends Temporizador {
	@Override
	protected int minutos() {
		return 7;
	}
}
