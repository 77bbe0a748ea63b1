/*
 * Wraps a single mutable flag for whether the keyboard is open.
 */
package app.vellatec.ringtone.maker.model

class KeyboardState(var isOpen: Boolean) {
}
