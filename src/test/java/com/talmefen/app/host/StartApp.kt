package com.talmefen.app.host

import android.content.pm.PackageManager
import android.net.Uri
import com.talmefen.stub.server.ApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (README): the server stand-in comes up, the app's own server setting is pointed at it,
 * and the launcher activity starts under Robolectric; the app goes on by itself. After each step the
 * screen's texts and view ids are printed and a PNG of it is written. Commands on standard input:
 * `tap <id or text>`, `type <id or text> <text>`, `swipe <pager or refresh layout id>`, `back`, `wait <seconds>`,
 * `close`, `open [link]`, `quit`. The phone is phone-sized, has a few pictures in its album, and its user allows what
 * the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun run() {
        val server = ApiServer.start(0)
        val png = File(System.getProperty("start.png", "target/screen.png")).absoluteFile
        Album.install()
        // The user allows the permissions the app asks for (camera, microphone, photos, location).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        phoneInGuangzhou()
        val host = AppHost(server).pointAppAtServer().launch()
        show(host, png)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (word) {
                    "tap" -> host.tap(rest)
                    "type" -> host.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                    "swipe" -> host.swipe(rest)
                    "back" -> host.back()
                    "wait" -> host.settle(((rest.toDoubleOrNull() ?: 1.0) * 1000).toLong())
                    "close" -> host.close()
                    "open" -> host.launch(if (rest.isEmpty()) null else Uri.parse(rest))
                    "quit", "exit" -> break
                    "" -> continue
                    else -> println("commands: tap <id|text>, type <id|text> <text>, swipe <pager|refresh id>, back, wait <s>, close, open [link], quit")
                }
            } catch (e: Exception) {
                println("! ${e.message}")
            }
            show(host, png)
        }
        server.stop()
    }

    private fun show(host: AppHost, png: File) {
        print(host.screen())
        host.screenshot(png)
        println("(screen: $png)")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
