package app.strings

/**
 * Selects the feature's string resources in the getters of [StringResources].
 */
public object StringIds
