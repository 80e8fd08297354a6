/*
 * Builds a new file-backed DataStore on each open() call and wraps it in
 * RecentlyQueryDataStoreImpl. Each DataStore runs in its own IO scope under a Job. Assertions read
 * only the first emission of getRecentQueries(). Every open() uses the same file, so a later
 * open() sees earlier writes once close() has cancelled and joined the previous scopes. tearDown
 * runs close() again, so no DataStore scope outlives its test.
 */
package com.dorrivan.kream.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.dorrivan.kream.AppSettingsProto
import com.dorrivan.kream.QueryType
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.models.social.SocialUser
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recent-search store on a real DataStore file, through the app's serializer and protobuf
 * messages: at most ten entries, newest last, a repeat moves to the end; profile entries match by
 * user; what is stored reads back after reopening; a corrupt file reads as no entries. (Under
 * Robolectric: the Android DataStore build reads the SDK version.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentSearchStoreTest {
    /**
     * The rule creates a new folder for each test and deletes it afterwards, so each test starts
     * with no stored file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every Job given to a DataStore scope is kept here, so close() can cancel all of them and
     * wait for each.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * This is lazy because folder.root only exists once the rule has run before the test; reading
     * it while the class is being constructed would throw.
     */
    private val file by lazy { File(folder.root, "recently_query_prefs.pb") }

    /**
     * DataStore rejects two active instances for one file in the same process, so a test must call
     * close() before it calls open() again, as the reopening test does.
     */
    private fun open(): RecentlyQueryDataStoreImpl {
        val job = Job()
        jobs.add(job)
        val dataStore: DataStore<AppSettingsProto> = DataStoreFactory.create(
            serializer = RecentQueryDataSerializer(),
            scope = CoroutineScope(Dispatchers.IO + job),
            produceFile = { file }
        )
        return RecentlyQueryDataStoreImpl(dataStore)
    }

    /**
     * Each scope is cancelled and then joined, so it has fully stopped before a later open()
     * touches the file. Clearing the list leaves it empty for the next open().
     */
    private fun close() = runBlocking {
        jobs.forEach { it.cancel(); it.join() }
        jobs.clear()
    }

    @After
    fun tearDown() = close()

    private fun plain(keyword: String) =
        RecentQuery.newBuilder().setKeyword(keyword).setType(QueryType.PLAIN).build()

    /**
     * The image and details URLs are built from the user id, so the reopening test can check that
     * each field came back.
     */
    private fun profile(userId: String, keyword: String) =
        RecentQuery.newBuilder().setKeyword(keyword).setType(QueryType.PROFILE).setUserId(userId)
            .setProfileImageUrl("https://img/$userId").setDetailsUrl("app://profile/$userId").build()

    private fun user(id: String, username: String) = SocialUser(
        id = id, isFollowing = null, displayName = null, username = username, profileImageUrl = null,
        bio = null, relationship = null, verifiedType = null, socialUserType = null,
        latestPosts = null, socialRank = null, followerCount = null
    )

    /**
     * This takes one snapshot instead of collecting, so each assertion sees the state left by the
     * suspend call just before it.
     */
    private suspend fun RecentlyQueryDataStoreImpl.keywords() = getRecentQueries().first().map { it.keyword }

    @Test
    fun keepsTheTenNewest_andARepeatMovesToTheEnd() = runBlocking {
        val store = open()
        (1..11).forEach { store.addRecentQuery(plain("q$it")) }
        // Eleven adds against a limit of ten drop the oldest entry: q1 is gone, and q2 to q11
        // remain in the order they were added.
        assertEquals((2..11).map { "q$it" }, store.keywords())

        store.addRecentQuery(plain("q5"))
        // Re-adding q5 takes it out of the middle and appends it, so the count stays at ten.
        assertEquals((2..11).filter { it != 5 }.map { "q$it" } + "q5", store.keywords())

        store.removeRecentQuery(plain("q7"))
        assertEquals(9, store.keywords().size)
        store.clearAll()
        assertEquals(emptyList<String>(), store.keywords())
    }

    @Test
    fun profileEntries_matchByUser_andTakeTheirNewUsername() = runBlocking {
        val store = open()
        store.addRecentQuery(plain("sneakers"))
        store.addRecentQuery(profile("7", "old_name"))
        store.addRecentQuery(plain("boots"))

        store.addSocialUser(user("7", "new_name"))
        // The entry for user 7 takes the new username as its keyword and keeps its place between
        // sneakers and boots.
        assertEquals(listOf("sneakers", "new_name", "boots"), store.keywords())

        // Another keyword for the same user is the same entry: it moves instead of adding one.
        store.addRecentQuery(profile("7", "other"))
        assertEquals(listOf("sneakers", "boots", "other"), store.keywords())
        store.removeRecentQuery(profile("7", "whatever"))
        assertEquals(listOf("sneakers", "boots"), store.keywords())
    }

    @Test
    fun storedQueries_readBackAfterReopening() = runBlocking {
        val first = open()
        first.addRecentQuery(plain("jordan"))
        first.addRecentQuery(profile("42", "kim"))
        val stored = first.getRecentQueries().first()
        close()

        val again = open().getRecentQueries().first()
        // The whole list, compared message by message, must match what was read before closing.
        assertEquals(stored, again)
        val profileEntry = again[1]
        assertEquals(QueryType.PROFILE, profileEntry.type)
        assertEquals("42", profileEntry.userId)
        assertEquals("https://img/42", profileEntry.profileImageUrl)
        assertEquals("app://profile/42", profileEntry.detailsUrl)
    }

    @Test
    fun aCorruptFile_readsAsNoQueries() = runBlocking {
        // These few bytes must not parse; the test expects the serializer to turn that failure
        // into an empty list.
        file.writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        assertEquals(emptyList<RecentQuery>(), open().getRecentQueries().first())
    }
}
