/*
 * Normalises the temporary URL reply; a null reply gives an empty string.
 */
package app.cases2

object HomeworkMapper {

    /**
     * The server sends the temporary URL as a JSON string; the surrounding quotes are dropped.
     */
    fun mapTempUrlDtoToString(url: String?): String = url.orEmpty().trim('"')
}
