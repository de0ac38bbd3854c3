/*
 * A ChooseItem whose id is a String.
 */
package com.app.common.bean

class StringChooseItem(id: String, content: String) : ChooseItem<String>(id, content)
