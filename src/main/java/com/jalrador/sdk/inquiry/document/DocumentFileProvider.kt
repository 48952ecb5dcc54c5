package com.jalrador.sdk.inquiry.document

import e1.b_2

/**
 * Adds no behaviour of its own; everything comes from its superclass.
 */
class DocumentFileProvider : b_2()
