/* Stand-in for RxHttp 2.x (not served here): Progress of a download, in percent */
package rxhttp.wrapper.entity

class Progress(val progress: Int)
