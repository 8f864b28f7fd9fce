/*
 * Defines lazily built Compose string resources for the file viewer. Each resource points at a
 * Norwegian entry and an unqualified entry in compiled .cvr string files. The public getters
 * return the cached StringResource, which callers then pass to a resolver; each resource is built
 * on first access and the same instance is returned afterwards. The opt-in is needed because the
 * StringResource and ResourceItem constructors used here belong to the internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package app.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every getter ignores its StringIds argument. Each Lazy uses Kotlin's default synchronized
 * initialization, so one instance is shared for the whole process.
 */
public object StringResources {
  @JvmStatic
  public fun getFailedToOpenFile(ids: StringIds): StringResource = failedToOpenFileLazy.value

  @JvmStatic
  public fun getFailedToOpenFileMissingPath(ids: StringIds): StringResource = failedToOpenFileMissingPathLazy.value

  @JvmStatic
  public fun getOpenFileExternal(ids: StringIds): StringResource = openFileExternalLazy.value

  /**
   * Each resource has an id made of "string:" plus the key, the key itself, and one ResourceItem
   * per qualifier set. The library picks the item whose qualifiers match the current locale and
   * falls back to the item with the empty qualifier set.
   */
  private val copiedToClipboardLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:copied_to_clipboard",
      "copied_to_clipboard",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          10,
          63,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          10,
          55,
        ),
      ),
    )
  }

  /**
   * The two numbers in a ResourceItem locate the string inside its .cvr file as offset and size,
   * so the same key has different positions per language, such as 143/55 for Norwegian versus
   * 131/55 for the default here. They must match the generated files, or a different span of bytes
   * is read.
   */
  private val failedToOpenFileLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:failed_to_open_file",
      "failed_to_open_file",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          143,
          55,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          131,
          55,
        ),
      ),
    )
  }

  private val failedToOpenFileMissingPathLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:failed_to_open_file_missing_path",
      "failed_to_open_file_missing_path",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          74,
          68,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          66,
          64,
        ),
      ),
    )
  }

  private val fileNameLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:file_name",
      "file_name",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          199,
          29,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          187,
          29,
        ),
      ),
    )
  }

  private val noAppToOpenFileLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:no_app_to_open_file",
      "no_app_to_open_file",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          229,
          71,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          217,
          75,
        ),
      ),
    )
  }

  private val openFileExternalLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:open_file_external",
      "open_file_external",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          301,
          74,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          293,
          74,
        ),
      ),
    )
  }

  private val shareLazy: Lazy<StringResource> = lazy {
    StringResource(
      "string:share",
      "share",
      setOf(
        ResourceItem(
          setOf(LanguageQualifier("nb")),
          "composeResources/featFileViewer/values-nb/strings.commonMain.cvr",
          376,
          17,
        ),
        ResourceItem(
          setOf(),
          "composeResources/featFileViewer/values/strings.commonMain.cvr",
          368,
          21,
        ),
      ),
    )
  }
}
