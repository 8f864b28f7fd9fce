/*
 * Declares drawable resources by hand as Compose Resources DrawableResource values, each built on
 * first access and cached by lazy. The shared download and share icons come from the common folder
 * through getters keyed by CommonDrawableIds. The preview placeholder is an extension on
 * Res.drawable and comes from the featFileViewer folder.
 */
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

public object CommonDrawableIds

public object CommonDrawables {
  @JvmStatic
  public fun getDownloadIcon(ids: CommonDrawableIds): DrawableResource = downloadIconLazy.value

  @JvmStatic
  public fun getShareIcon(ids: CommonDrawableIds): DrawableResource = shareIconLazy.value

  private val downloadIconLazy: Lazy<DrawableResource> = lazy {
    // Resolves to composeResources/common/drawable/download_icon.png.
    drawable("download_icon", "common")
  }

  private val shareIconLazy: Lazy<DrawableResource> = lazy {
    drawable("share_icon", "common")
  }
}

public object Res {
  /**
   * An empty namespace object, so the placeholder reads as Res.drawable.image_placeholder.
   */
  public object drawable
}

public val Res.drawable.image_placeholder: DrawableResource
  get() = imagePlaceholderLazy.value

private val imagePlaceholderLazy: Lazy<DrawableResource> = lazy {
  // Unlike the icons, this one is read from the feature's own folder.
  drawable("image_placeholder", "featFileViewer")
}

/**
 * A PNG with no qualifiers; offset and size -1 read the whole file.
 */
private fun drawable(name: String, folder: String): DrawableResource =
  DrawableResource(
    "drawable:$name",
    setOf(ResourceItem(setOf(), "composeResources/$folder/drawable/$name.png", -1, -1)),
  )
