package com.cysalix.eka.network.model.response

/** Where the files of one batch go: forms[i] is the upload URL and form fields for the i-th file. */
data class BatchResponse(val documentId: String?, val forms: List<Form>) {
    data class Form(val url: String, val fields: Map<String, String>)
}
