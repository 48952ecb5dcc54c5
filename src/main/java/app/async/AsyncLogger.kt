/*
 * Its companion is a KLogging, which gives callers AsyncLogger.logger.
 */
package app.async

import mu.KLogging

/**
 * The logger that use-case result handlers report failures to.
 */
class AsyncLogger {
    companion object : KLogging()
}
