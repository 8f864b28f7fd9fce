/*
 * Declares the shared strings as Compose Resources StringResource values, each built once on first
 * access. Every string has two items: one qualified with the nb language, and one with no
 * qualifier that every other locale falls back to.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

public object CommonStringIds

/**
 * The strings shared by the features, built on first access like those of StringResources.
 */
public object CommonStrings {
  @JvmStatic
  public fun getBackLabel(ids: CommonStringIds): StringResource = backLabelLazy.value

  @JvmStatic
  public fun getExternalEventFailed(ids: CommonStringIds): StringResource =
      externalEventFailedLazy.value

  /**
   * The id is the key prefixed with "string:"; both stay in step with the key used in the compiled
   * files.
   */
  private val backLabelLazy: Lazy<StringResource> = lazy {
    // Each ResourceItem reads a slice, given by offset and size, of a compiled strings file; the
    // nb and default files are laid out separately, so their offsets and sizes differ.
    StringResource(
      "string:back_label",
      "back_label",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/common/values-nb/strings.commonMain.cvr",
          10,
          30,
        ),
        ResourceItem(
          setOf(),
          "composeResources/common/values/strings.commonMain.cvr",
          10,
          26,
        ),
      ),
    )
  }

  /**
   * Built the same way, with its own slices in the same two files.
   */
  private val externalEventFailedLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:external_event_failed",
      "external_event_failed",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/common/values-nb/strings.commonMain.cvr",
          41,
          73,
        ),
        ResourceItem(
          setOf(),
          "composeResources/common/values/strings.commonMain.cvr",
          37,
          69,
        ),
      ),
    )
  }
}
