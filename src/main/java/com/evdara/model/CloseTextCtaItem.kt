/*
 * Text call-to-action fixed to CtaType.Close that passes its content up to TextCtaItem.
 */
package com.evdara.model

data class CloseTextCtaItem(override var content: String) : TextCtaItem(CtaType.Close, content)
