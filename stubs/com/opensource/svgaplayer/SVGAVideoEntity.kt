// Stand-in for the SVGAPlayer library (not served): a parsed SVGA file's movie parameters, nothing to draw.
package com.opensource.svgaplayer

import java.io.ByteArrayInputStream
import java.util.zip.InflaterInputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject

class SVGAVideoEntity(val videoSize: Pair<Double, Double>, val FPS: Int, val frames: Int) {

    companion object {
        /** Reads an SVGA 2.x file (zlib-deflated protobuf MovieEntity) or an SVGA 1.x zip holding movie.spec. */
        fun parse(bytes: ByteArray): SVGAVideoEntity {
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        if (entry.name.endsWith("movie.spec")) {
                            val movie = JSONObject(String(zip.readBytes())).getJSONObject("movie")
                            val box = movie.getJSONObject("viewBox")
                            return SVGAVideoEntity(box.optDouble("width") to box.optDouble("height"),
                                movie.optInt("fps", 20), movie.optInt("frames", 0))
                        }
                    }
                }
                // A 1.x zip is read only through its movie.spec entry here, while the library also
                // reads a movie.binary entry, so a zip that holds only movie.binary fails here but
                // loads in the library.
                throw IllegalArgumentException("no movie.spec in SVGA 1.x file")
            }
            return fromMovieEntity(InflaterInputStream(ByteArrayInputStream(bytes)).use { it.readBytes() })
        }

        // MovieEntity field 2 = MovieParams {1: viewBoxWidth float, 2: viewBoxHeight float, 3: fps, 4: frames}
        private fun fromMovieEntity(pb: ByteArray): SVGAVideoEntity {
            var w = 0.0; var h = 0.0; var fps = 20; var frames = 0
            val movie = Proto(pb, 0, pb.size)
            while (movie.more()) {
                val tag = movie.varint().toInt()
                if (tag == (2 shl 3 or 2)) {
                    val len = movie.varint().toInt()
                    val p = Proto(pb, movie.pos, movie.pos + len)
                    while (p.more()) {
                        val t = p.varint().toInt()
                        when (t) {
                            (1 shl 3 or 5) -> w = p.float().toDouble()
                            (2 shl 3 or 5) -> h = p.float().toDouble()
                            (3 shl 3) -> fps = p.varint().toInt()
                            (4 shl 3) -> frames = p.varint().toInt()
                            else -> p.skip(t and 7)
                        }
                    }
                    movie.pos += len
                } else movie.skip(tag and 7)
            }
            return SVGAVideoEntity(w to h, fps, frames)
        }
    }

    private class Proto(val b: ByteArray, var pos: Int, val end: Int) {
        fun more() = pos < end
        fun varint(): Long {
            var r = 0L; var shift = 0
            while (true) {
                val x = b[pos++].toInt()
                r = r or ((x and 0x7f).toLong() shl shift)
                if (x >= 0) return r
                shift += 7
            }
        }
        fun float(): Float {
            var bits = 0
            for (i in 0 until 4) bits = bits or ((b[pos++].toInt() and 0xff) shl (8 * i))
            return java.lang.Float.intBitsToFloat(bits)
        }
        fun skip(wire: Int) {
            when (wire) {
                0 -> varint()
                1 -> pos += 8
                2 -> { val len = varint().toInt(); pos += len }
                5 -> pos += 4
                else -> throw IllegalArgumentException("bad SVGA data")
            }
            if (pos > end) throw IllegalArgumentException("bad SVGA data")
        }
    }
}
