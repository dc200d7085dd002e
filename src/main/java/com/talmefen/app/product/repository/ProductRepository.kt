/*
 * Pages the cached card list from AppData, or a keyword search result in its place, five items at
 * a time, then sends each page to the server to be filled with product details.
 * getProductListDetail drives the flow: it filters through getProductList, slices out the page and
 * calls fillProductInfo on it. Both network calls go through the base repository's net wrapper and
 * tag type-2 cards with "10001".
 */
package com.talmefen.app.product.repository

import com.google.gson.Gson
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.product.bean.ProductListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class ProductRepository : BaseRepository() {

    private val pageSize = 5

    suspend fun getProductList(keyword: String = "") = net {
        HttpRequestManger.apiService.productList(keyword)
    }.apply {
        if (this is RepResult.Success) {
            // Cards of type 2 are tagged with participate card type "10001"
            data?.forEach {
                if (it.type == 2) {
                    it.participateCardType = "10001"
                }
            }
        }
    }

    /**
     * Serializes the page to a JSON array and posts it as the request body. A null or empty list
     * returns Success(null) with no network call.
     */
    private suspend fun fillProductInfo(list: List<CardListBean>?): RepResult<List<CardListBean>?> {
        if (list.isNullOrEmpty()) {
            return RepResult.Success(null)
        }

        val gson = Gson()
        val jsonArray = gson.toJsonTree(list).asJsonArray
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonArray.toString())

        return net {
            HttpRequestManger.apiService.fillProductInfo(requestBody)
        }.apply {
            if (this is RepResult.Success) {
                data?.forEach {
                    if (it.type == 2) {
                        it.participateCardType = "10001"
                    }
                }
            }
        }

    }

    suspend fun getProductListDetail(page: Int, keyword: String): RepResult<ProductListBean> {
        val cardList = AppData.instance.cardList
        if (cardList.isEmpty()) {
            return RepResult.Success(ProductListBean(0, ArrayList()))
        }

        // Pages are 1-based, so zero or negative pages give an empty result with 0 total pages.
        if (page < 1) {
            return RepResult.Success(ProductListBean(0, ArrayList()))
        }

        var filteredList: List<CardListBean> = cardList
        // A blank keyword pages the whole cached list; otherwise the search result replaces it,
        // and a search error is returned unchanged.
        if (keyword.isNotBlank()) {
            val searchResult = getProductList(keyword)
            when (searchResult) {
                is RepResult.Success -> {
                    filteredList = searchResult.data ?: ArrayList()
                }

                is RepResult.Error -> {
                    return searchResult
                }
            }
        }

        // Ceiling division, e.g. 12 cards give (12 + 4) / 5 = 3 pages.
        val totalPages = (filteredList.size + pageSize - 1) / pageSize

        val startIndex = (page - 1) * pageSize
        // A page past the end still reports totalPages but has no items, e.g. page 4 of 12 cards
        // starts at index 15.
        if (startIndex >= filteredList.size) {
            return RepResult.Success(ProductListBean(totalPages, ArrayList()))
        }

        // The last page may be shorter: page 3 of 12 cards covers indices 10 to 11.
        val endIndex = minOf(startIndex + pageSize, filteredList.size)
        val pageList = filteredList.subList(startIndex, endIndex)

        val productInfoResult = fillProductInfo(pageList)

        return when (productInfoResult) {
            is RepResult.Success -> {
                if (productInfoResult.data.isNullOrEmpty()) {
                    RepResult.Success(ProductListBean(totalPages, ArrayList()))
                } else {
                    RepResult.Success(ProductListBean(totalPages, productInfoResult.data))
                }
            }

            is RepResult.Error -> productInfoResult
        }
    }
}
