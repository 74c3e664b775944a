/*
 * Declares a class with no fields or methods.
 */
package net.telrotro.oreoverhaul.sound;

public class ModSounds {
}
