/*
 * Adds helpers for screens that are fragments or lists. host puts a fragment into a bare activity,
 * as a tab would hold it. newUser registers and logs in a fresh account with no gold. count and
 * row read a RecyclerView's items and lay it out so the rows are bound.
 */
package com.ry.user

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric

/** The profile tests' helpers, plus fragments hosted as their tabs hold them and list rows. */
abstract class UserListTestBase : ProfileTestBase() {

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // when it is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** A new user of [gender] with no gold, logged in. */
    fun newUser(gender: Int = 1): Long {
        // The number ends in nanoTime modulo 10^8, so each call registers a different account from
        // earlier ones in the run.
        val id = server.state.register("139${System.nanoTime() % 100000000}").userId
        server.state.users[id]!!.gender = gender
        server.state.account(id).goldsFreeAmount = 0
        login(id)
        return id
    }

    fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Lays the list out so its rows are bound, and returns row [i]. */
    fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
        // The list is measured and laid out in a 1080 × 20000 area so every row is bound; a row
        // that still has no holder makes !! throw.
        measure(1080, 20000); layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(i)!!
    }
}
