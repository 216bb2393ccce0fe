/*
 * Maps any answered registration post to true.
 */
package app.cases2

import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * A TESZEK registration the server answered is accepted; its body carries nothing more.
 */
object RegistrationResultMapper : Function<ResponseBody, Boolean> {
    override fun apply(body: ResponseBody): Boolean {
        // Closing releases the response, since the body is never read.
        body.close()
        return true
    }
}
