/* Stand-in for RxHttp 2.x (not served here): CookieStore, an okhttp3 CookieJar kept in memory and in a file under directory */
package rxhttp.wrapper.cookie

import java.io.File
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieStore(directory: File) : CookieJar {

    private val file = File(directory, "cookies")
    private val cookies: MutableList<Pair<HttpUrl, Cookie>> by lazy { read() }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { cookie ->
            this.cookies.removeAll { it.second.name == cookie.name && it.second.domain == cookie.domain && it.second.path == cookie.path }
            this.cookies.add(url to cookie)
        }
        write()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies.map { it.second }.filter { it.expiresAt > now && it.matches(url) }
    }

    private fun read(): MutableList<Pair<HttpUrl, Cookie>> {
        val list = ArrayList<Pair<HttpUrl, Cookie>>()
        if (!file.exists()) return list
        file.readLines().forEach { line ->
            val url = line.substringBefore('\t').toHttpUrlOrNull() ?: return@forEach
            Cookie.parse(url, line.substringAfter('\t'))?.let { list.add(url to it) }
        }
        return list
    }

    private fun write() {
        val now = System.currentTimeMillis()
        file.parentFile?.mkdirs()
        file.writeText(cookies.filter { it.second.persistent && it.second.expiresAt > now }
            .joinToString("") { "${it.first}\t${it.second}\n" })
    }
}
