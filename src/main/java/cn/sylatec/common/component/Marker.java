/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.sylatec.common.component;

class Marker {
}
