/*
 * Subclasses AndroidX FileProvider under its own class name, adding nothing.
 */
package com.jalrador.sdk.inquiry.document

import androidx.core.content.FileProvider as b_2

class DocumentFileProvider : b_2()
