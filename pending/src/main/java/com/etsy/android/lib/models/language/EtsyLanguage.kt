package com.etsy.android.lib.models.language

import p.r.a.n_2
import p.r.a.o_2

/**
 * Every field defaults to null, so a language can be built with none set.
 */
@o_2(generateAdapter = true)
data class EtsyLanguage(
        @n_2(name = "code")
        val code: String? = null,
        @n_2(name = "id")
        val id: String? = null,
        @n_2(name = "name")
        val name: String? = null) {

    override fun toString(): String {
        return "EtsyLanguage(code=$code, id=$id, name=$name)"
    }
}
