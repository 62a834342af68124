/*
 * Returns the same "Discussion" label for any support type passed in.
 */
package com.dorletia.madaflixapp.data

fun supportTypeLabel(type: String): String {
    return "Discussion"
}
