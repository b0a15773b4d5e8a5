/*
 * Parses a JSON array of FAQ entries with Gson.
 */
package com.ixlator.genesis.architecture.repository

import com.ixlator.genesis.model.Faq
import com.google.gson.Gson

class FaqRepository {

    private val faqList: ArrayList<Faq> = ArrayList()

    /**
     * Returns the same list instance on every call, cleared and refilled, so lists returned
     * earlier change too.
     */
    fun getFaqs(jsonString: String): ArrayList<Faq>{
        faqList.clear()
        val data = Gson().fromJson(jsonString, Array<Faq>::class.java)
        faqList.addAll(data)
        return faqList
    }
}
