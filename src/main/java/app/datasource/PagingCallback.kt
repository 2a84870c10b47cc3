package app.datasource

/**
 * Hears the first-page load state of the brands and categories paging sources.
 */
interface PagingCallback {
    fun onLoading()

    fun onLoaded()

    fun onError()
}
