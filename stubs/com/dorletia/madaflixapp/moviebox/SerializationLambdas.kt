// Stand-ins for three kotlinx.serialization lambdas that R8 merged into the app's ItemMapper
// (kinds 7 to 10) under the library's names. The real SerialDescriptorsKt facade and the internal
// JsonElementSerializer cannot be named from here (a class of that name would shadow the library's),
// so these live beside ItemMapper and do the lambdas' work through the library's public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorletia.madaflixapp.moviebox

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The empty builder actions of buildClassSerialDescriptor (a) and buildSerialDescriptor (b). */
internal object SerialDescriptorsKt {
    @JvmStatic fun a(builder: ClassSerialDescriptorBuilder) = Unit
    @JvmStatic fun b(builder: ClassSerialDescriptorBuilder) = Unit
}

/** JsonElementSerializer's descriptor builder: one element for each kind of JSON element. */
internal object JsonElementSerializer {
    @JvmStatic
    fun a(builder: ClassSerialDescriptorBuilder) {
        builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
        builder.element("JsonNull", JsonNull.serializer().descriptor)
        builder.element("JsonLiteral", kotlinx.serialization.json.JsonLiteralSerializer.descriptor)
        builder.element("JsonObject", JsonObject.serializer().descriptor)
        builder.element("JsonArray", JsonArray.serializer().descriptor)
    }
}

/** JsonObject.toString's entry transform: the quoted key, ':', the value. */
@Suppress("FunctionName")
internal fun JsonObject.Companion.`$r8$lambda$2l597Q9MsLp5Gwp_NjyHmNQswmc`(entry: Map.Entry<*, *>): String =
    JsonPrimitive(entry.key as String).toString() + ":" + entry.value
