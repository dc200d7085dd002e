/*
 * Tests AutoEvaluateProducer through reflection. Each test sets the private time fields back by a
 * given amount and calls the private produce method, or start. AutoEvaluateData's value and its
 * listener are then checked to show whether a prompt was raised.
 */
package com.talmefen.app.chat

import com.talmefen.app.chat.evaluation.AutoEvaluateData
import com.talmefen.app.chat.evaluation.AutoEvaluateProducer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The evaluation prompt: 3 minutes after the user's last message the producer raises
 * AutoEvaluateData once for that message; earlier it stays quiet. The producer's clock fields are
 * moved back instead of waiting three minutes.
 */
class AutoEvaluateProducerTest {

    private val producer = AutoEvaluateProducer()

    /**
     * AutoEvaluateData is shared by all tests, so its listener and value are reset here along with
     * stopping the producer.
     */
    @After
    fun tearDown() {
        producer.onDestroy()
        AutoEvaluateData.clearLister()
        AutoEvaluateData.value = false
    }

    /**
     * Sets value to true and reports a sent message, then polls up to 5 seconds for value to
     * become false again; the assertion fails the test if it does not.
     */
    private fun sendAndWait() {
        AutoEvaluateData.value = true
        producer.doAfterMessageSend()
        val deadline = System.currentTimeMillis() + 5000
        while (AutoEvaluateData.value && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertFalse(AutoEvaluateData.value)
    }

    /**
     * Subtracts millis from each named Long field; 181 * 1000 makes the last send look 181 seconds
     * old, just over three minutes.
     */
    private fun moveSendBack(millis: Long, names: List<String> = listOf("mTimeStart", "mLastMessageTime")) {
        for (name in names) {
            val field = AutoEvaluateProducer::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.set(producer, (field.get(producer) as Long) - millis)
        }
    }

    private fun produce() {
        val method = AutoEvaluateProducer::class.java.getDeclaredMethod("produce")
        method.isAccessible = true
        method.invoke(producer)
    }

    @Test
    fun promptsThreeMinutesAfterTheLastMessage() {
        sendAndWait()
        moveSendBack(181 * 1000L)
        val prompted = CountDownLatch(1)
        AutoEvaluateData.setListener { prompted.countDown() }
        producer.start()
        // start() must reach a prompt on its own within 5 seconds; the latch counts down when the
        // listener runs.
        assertTrue(prompted.await(5, TimeUnit.SECONDS))
        assertTrue(AutoEvaluateData.value)
    }

    @Test
    fun noPromptBeforeThreeMinutes() {
        sendAndWait()
        moveSendBack(170 * 1000L)
        var prompts = 0
        AutoEvaluateData.setListener { prompts++ }
        // 170 seconds is under three minutes, so produce raises nothing and value stays false.
        produce()
        assertEquals(0, prompts)
        assertFalse(AutoEvaluateData.value)
    }

    @Test
    fun promptsOncePerMessage() {
        sendAndWait()
        moveSendBack(181 * 1000L)
        var prompts = 0
        AutoEvaluateData.setListener { prompts++ }
        produce()
        // Another window passes with no new message: the same message is not prompted again.
        moveSendBack(181 * 1000L, listOf("mTimeStart"))
        produce()
        assertEquals(1, prompts)
    }
}
