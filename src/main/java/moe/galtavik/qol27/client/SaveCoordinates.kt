/*
 * Declares a class with no fields, methods or behavior.
 */
package moe.galtavik.qol27.client

class SaveCoordinates {
}
