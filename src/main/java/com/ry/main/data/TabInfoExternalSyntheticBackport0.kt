/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package com.ry.main.data

class TabInfoExternalSyntheticBackport0
