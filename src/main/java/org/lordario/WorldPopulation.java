/*
 * Holds a name, a prep time string, an image file reference and a list of ingredient strings, each
 * null until its setter is called.
 */
package org.lordario;

import java.util.ArrayList;

/**
 * Una reunión para el ministerio leída del servidor Parse, tal como la muestran las listas.
 */
public class WorldPopulation {
	private ArrayList<String> ingredients;
	private String name;
	private String prepTime;
	private String imageFile;

	public ArrayList<String> getIngredients() {
		// Returns the stored list itself, so changes the caller makes to it show here.
		return ingredients;
	}

	public void setIngredients(ArrayList<String> ingredients) {
		this.ingredients = ingredients;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getprepTime() {
		return prepTime;
	}

	public void setprepTime(String prepTime) {
		this.prepTime = prepTime;
	}

	public String getimageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}
}
