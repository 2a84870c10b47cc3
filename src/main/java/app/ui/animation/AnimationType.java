/*
 * Enumerates three animation kinds, named vertical, horizontal and fade.
 */
package app.ui.animation;

public enum AnimationType {
	VERTICAL,
	HORIZONTAL,
	FADE,
}
