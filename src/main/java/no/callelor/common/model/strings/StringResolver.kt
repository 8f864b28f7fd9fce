/*
 * Wraps Compose Resources' suspend getString, so resolving needs a coroutine and picks the current
 * locale's translation.
 */
package no.callelor.common.model.strings

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Returns a resource's text in the current language.
 */
class StringResolver {
    suspend fun resolve(resource: StringResource): String = getString(resource)
}
