/*
 * Equality uses the code only, so messages are ignored, and hashCode uses just the class, so equal
 * instances always hash alike.
 */
package com.vungle.ads

public class M_2(exceptionCode: Int, message: String? = null) :
    k1_2(exceptionCode, null, message) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> code == (other as M_2).code
        }
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
