package com.yandex.div.json.expressions

import com.yandex.div.json.ParsingException

/**
 * Resolver for all types of expressions.
 */
interface ExpressionResolver {

    /**
     * Error handler that should be invoked if expression resolving is failed.
     */
    fun notifyResolveFailed(e: ParsingException) {}
}
