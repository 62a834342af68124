/*
 * Empty companion type with no state; its public constructor ignores the DefaultConstructorMarker
 * and delegates to the private no-argument one.
 */
package com.dorletia.madaflixapp.moviebox

import kotlin.jvm.internal.DefaultConstructorMarker

internal class `MovieBoxClientIdentity$Companion` private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
