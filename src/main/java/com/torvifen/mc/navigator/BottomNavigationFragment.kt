/*
 * Hosts one nav host fragment per graph tab of a bottom navigation bar in a single container, and
 * keeps exactly the selected one attached or shown. onCreate restores the tab history. Then
 * initBottomNavigation builds the hosts, wires the bar's listeners and routes a launch deep link,
 * running from onViewCreated on a fresh start or from onViewStateRestored on a restore.
 * changeBottomNavStack and the back callback swap hosts, publish the visible host's NavController
 * through navControllerLiveData and reorder itemIdStack. navigate runs a screen's navigation
 * actions at once, or stores them in pendingQueue until processPendingQueue is called after a tab
 * switch.
 */
package com.torvifen.mc.navigator

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvifen.mc.ui.base.BaseFragment

/**
 * Subclasses supply the bar and container view ids, the tab map, the switching mode, and the
 * mapping from a Screen to its tab and actions.
 */
abstract class BottomNavigationFragment(@LayoutRes layoutResId: Int): BaseFragment(layoutResId),
    InternalNavigator {

    abstract val bottomNavigationViewId: Int
    abstract val fragmentContainerViewId: Int
    abstract val bottomNavMap: BottomNavigationMap
    /**
     * Holds the NavController of the visible tab. It is set on every tab switch, and navController
     * and every queued action read it.
     */
    protected val navControllerLiveData = MutableLiveData<NavController>()
    /**
     * Tab history in which the last entry is the current tab, and an id appears at most once.
     * Example: starting on A gives [A], selecting B gives [A, B], and selecting A again removes A
     * and appends it, giving [B, A]. It survives recreation through ITEM_ID_STACK_KEY.
     */
    private val itemIdStack: MutableList<Int> = mutableListOf()


    /**
     * True swaps tabs with attach/detach, which tears down the hidden tab's view hierarchy. False
     * uses show/hide, which keeps every tab's views alive.
     */
    abstract val isReplacingNavHostFragments: Boolean




    /**
     * The safe cast returns null both when no fragment has the tag and when the tagged fragment is
     * of another type.
     */
    fun findNavHostFragment(fragmentManager: FragmentManager, tag: String): CustomNavHostFragment? {
        return fragmentManager.findFragmentByTag(tag) as? CustomNavHostFragment
    }


    private fun getBottomNavigationView(): BottomNavigationView {
        // Throws if called before the view exists or after it is destroyed.
        return view?.findViewById(bottomNavigationViewId) ?: throw Throwable("Missing bottom navigation view")
    }


    /**
     * itemIdStack must be non-empty, or last() throws, and both the target and the current tab
     * must be GraphItems with existing hosts. Items compare by menu id, so choosing the current
     * tab returns true without a transaction. Otherwise it always returns true, which lets the bar
     * mark the item as selected.
     */
    fun changeBottomNavStack(tabId: Int): Boolean {

        val bottomItem = bottomNavMap[tabId] as? BottomNavigationItem.GraphItem ?: throw Throwable("no graph selected")
        val oldBottomItem = bottomNavMap[itemIdStack.last()] as? BottomNavigationItem.GraphItem ?: throw Throwable("no old graph selected")

        if(bottomItem == oldBottomItem) return true

        val newNavHostFragment = findNavHostFragment(childFragmentManager, bottomItem.navHostFragmentTag) ?: throw Throwable("no frag selected")
        val oldNavHostFragment = findNavHostFragment(childFragmentManager, oldBottomItem.navHostFragmentTag) ?: throw Throwable("no old frag selected")

        // Published before the asynchronous commit, so readers of navController get the new tab's
        // controller even while the swap is still pending.
        navControllerLiveData.value = newNavHostFragment.navController

        childFragmentManager
            .beginTransaction()
            .run {
                if (isReplacingNavHostFragments)
                    attach(newNavHostFragment)
                else
                    show(newNavHostFragment)
            }
            .setPrimaryNavigationFragment(newNavHostFragment)
            .run {
                if (isReplacingNavHostFragments)
                    detach(oldNavHostFragment)
                else
                    hide(oldNavHostFragment)
            }
            .setReorderingAllowed(true)
            .commit()


        (itemIdStack.indexOf(bottomItem.bottomNavigationItemId)).takeIf { it != -1 }?.let { itemIdStack.removeAt(it) }
        // Together with the removal above, moves the tab to the end of the history rather than
        // duplicating it.
        itemIdStack.add(bottomItem.bottomNavigationItemId)
        // Keeps the bar's checked item in step when the switch comes from navigate rather than a
        // tap.
        getBottomNavigationView().menu.findItem(itemIdStack.last())?.isChecked = true
        return true
    }


    /**
     * On a fresh start the history is empty and is seeded with the map's default item. On a
     * restore it already holds the saved history, so the default is skipped. If there is no
     * default and no history, every host ends up detached or hidden and navControllerLiveData
     * stays unset.
     */
    private fun initBottomNavigation(savedInstanceState: Bundle?) {
        if (itemIdStack.isEmpty()) {
            bottomNavMap.defaultBottomNavigationItemId?.let {
                val bnvItemId = it
                getBottomNavigationView().menu.findItem(bnvItemId)?.isChecked = true
                itemIdStack.add(bnvItemId)
            }
        }
        // Each host is found or added and then committed synchronously. Only the tab on top of the
        // history becomes visible and primary, so every host exists before the deep link check
        // below.
        bottomNavMap.graphItems.forEach { tabItem ->
            findOrAddNavHostFragment(
                fragmentManager = childFragmentManager,
                fragmentTag = tabItem.navHostFragmentTag,
                navGraphId = tabItem.graphId,
                containerId = fragmentContainerViewId
            ).also { navHostFragment ->
                if (itemIdStack.lastOrNull() == tabItem.bottomNavigationItemId) {
                    navControllerLiveData.value = navHostFragment.navController
                    if (isReplacingNavHostFragments)
                        childFragmentManager
                            .beginTransaction()
                            .attach(navHostFragment)
                            .setPrimaryNavigationFragment(navHostFragment)
                            .commitNow()
                    else
                        childFragmentManager
                            .beginTransaction()
                            .show(navHostFragment)
                            .setPrimaryNavigationFragment(navHostFragment)
                            .commitNow()
                } else {
                    if (isReplacingNavHostFragments)
                        childFragmentManager
                            .beginTransaction()
                            .detach(navHostFragment)
                            .commitNow()
                    else
                        childFragmentManager
                            .beginTransaction()
                            .hide(navHostFragment)
                            .commitNow()
                }
            }
        }
        // A false return leaves the bar's selection unchanged. Screen and back items therefore
        // never become the selected item, and reselecting the current item does nothing here.
        getBottomNavigationView().setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                if (getBottomNavigationView().selectedItemId == item.itemId) return false
                return when (val bottomItem = bottomNavMap[item.itemId] ?: return false) {
                    is BottomNavigationItem.GraphItem -> changeBottomNavStack(bottomItem.bottomNavigationItemId)
                    is BottomNavigationItem.ScreenItem -> {
                        navigator.goTo(bottomItem.screen)
                        false
                    }
                    is BottomNavigationItem.BackItem -> {
                        activity?.onBackPressed()
                        false
                    }
                }
            }
        })
        getBottomNavigationView().setOnNavigationItemReselectedListener(object : BottomNavigationView.OnNavigationItemReselectedListener {
            override fun onNavigationItemReselected(item: MenuItem) {
                (bottomNavMap[item.itemId] as? BottomNavigationItem.GraphItem)?.let {
                    // Reselecting a graph tab pops its back stack down to the graph's start
                    // destination and keeps the start destination itself.
                    val navHost = childFragmentManager.findFragmentByTag(it.navHostFragmentTag) as NavHostFragment
                    val navController = navHost.navController
                    navController.popBackStack(navController.graph.startDestination, false)
                }
            }
        })
        // Only a fresh start handles the launch intent; a restore already handled it.
        activity?.intent?.takeIf { savedInstanceState == null }?.let { intent ->
            bottomNavMap.graphItems.forEach { graphItem ->
                val navHost = findOrAddNavHostFragment(
                    fragmentManager = childFragmentManager,
                    fragmentTag = graphItem.navHostFragmentTag,
                    navGraphId = graphItem.graphId,
                    containerId =  fragmentContainerViewId
                )
                // Each graph host tries the launch intent. A host that accepts it has its tab
                // selected on the bar, unless that tab is already selected.
                if (navHost.navController.handleDeepLink(intent)) {
                    if (getBottomNavigationView().selectedItemId != graphItem.bottomNavigationItemId) {
                        getBottomNavigationView().setSelectedItemId(graphItem.bottomNavigationItemId)
                    }
                }
            }
        }
    }

    /**
     * This method should map a Screen to the list of navigation actions to be executed in its tab.
     */
    abstract fun screenToNavQueue(screen: Screen): List<NavQueueAction>

    /**
     * Must return the menu id of a GraphItem whenever the screen lives in another tab, because
     * navigate passes it to changeBottomNavStack, which throws for any other item.
     */
    abstract fun screenToBottomNavigationItemId(screen: Screen): Int

    /**
     * Runs the actions that navigate stored while switching tabs, against whatever navController
     * holds at that moment. It then empties the queue so they run only once.
     */
    fun processPendingQueue() {
        executeNavQueue(pendingQueue)
        pendingQueue.clear()
    }

    /**
     * Actions run in list order. While navController is null, every action is skipped silently.
     */
    private fun executeNavQueue(queue: List<NavQueueAction>) {
        if (queue.any()) {
            queue.forEach { navQueueAction ->
                when (navQueueAction) {
                    is NavQueueAction.Pop -> {
                        navController?.popBackStack(navQueueAction.destination, navQueueAction.inclusive)
                    }
                    is NavQueueAction.Destination -> {
                        navController?.navigate(navQueueAction.destination)
                    }
                    is NavQueueAction.Direction -> {
                        navController?.navigate(navQueueAction.direction)
                    }
                }
            }
        }
    }

    val navController: NavController?
        get() = navControllerLiveData.value

    override fun currentDestination(): Int? = navController?.currentDestination?.id

    /**
     * If the screen's tab is already selected, its actions run immediately. Otherwise they replace
     * any earlier pending actions and the tab is switched, and the actions wait for
     * processPendingQueue. Example: on tab A, a screen mapped to B stores its queue and switches
     * to B.
     */
    override fun navigate(screen: Screen) {
        val selectedItemId = getBottomNavigationView().selectedItemId
        val bottomNavigationItemId = screenToBottomNavigationItemId(screen)
        val isSameAsCurrentBottomBarItem = selectedItemId == bottomNavigationItemId
        val navQueue = screenToNavQueue(screen)
        if (isSameAsCurrentBottomBarItem) executeNavQueue(navQueue)
        else {
            pendingQueue.clear()
            pendingQueue.addAll(navQueue)
            changeBottomNavStack(bottomNavigationItemId)
        }
    }

    private val pendingQueue = mutableListOf<NavQueueAction>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast when the layout lacks the container that every host is added to.
        if (this.view?.findViewById<FragmentContainerView>(fragmentContainerViewId) == null) {
            throw Throwable("Missing fragment container view")
        }
        // Exactly one of onViewCreated and onViewStateRestored calls initBottomNavigation,
        // depending on whether saved state exists.
        if (savedInstanceState == null) {
            initBottomNavigation(savedInstanceState)
        }
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            initBottomNavigation(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        // A new instance starts with no queued actions, and with the tab history it saved, if any.
        itemIdStack.clear()
        savedInstanceState?.getIntegerArrayList(ITEM_ID_STACK_KEY)?.let { itemIdStack.addAll(it) }
        pendingQueue.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because putIntegerArrayList takes that type.
        outState.putIntegerArrayList(ITEM_ID_STACK_KEY, ArrayList(itemIdStack))
    }

    /**
     * Unregisters the callback that onCreate added, so the dispatcher no longer holds this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Back moves through tab history rather than within a tab. Example: with [A, B], back shows A
     * and leaves [A]. The next back finds one entry, disables this callback and forwards to the
     * activity, so other handlers get the press. The callback stays off until the next onResume.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // std up behaviour only if there is a previous tab on the stack.
            if (itemIdStack.size > 1) {
                val currentTab = (bottomNavMap[itemIdStack.last()] as? BottomNavigationItem.GraphItem ?: throw Throwable("Missing current graph item"))
                val currentNavHost = findNavHostFragment(childFragmentManager, currentTab.navHostFragmentTag) ?: throw Throwable("Missing current fragment")

                val previousTab = (bottomNavMap[itemIdStack[itemIdStack.lastIndex - 1]] as? BottomNavigationItem.GraphItem ?: throw Throwable("Missing previous graph item"))
                val previousNavHost = findNavHostFragment(childFragmentManager, previousTab.navHostFragmentTag) ?: throw Throwable("Missing previous fragment")

                val fragmentTransaction = childFragmentManager.beginTransaction()

                if (isReplacingNavHostFragments) {
                    fragmentTransaction.attach(previousNavHost)
                } else {
                    fragmentTransaction.show(previousNavHost)
                }
                    fragmentTransaction
                        .setPrimaryNavigationFragment(previousNavHost)

                if (isReplacingNavHostFragments) {
                    fragmentTransaction.detach(currentNavHost)
                } else {
                    fragmentTransaction.hide(currentNavHost)
                }

                fragmentTransaction
                    .setReorderingAllowed(true)
                    .commit()

                navControllerLiveData.value = previousNavHost.navController

                // Dropped only after the swap is queued, because the steps above read the last two
                // entries.
                itemIdStack.removeAt(itemIdStack.lastIndex)
                getBottomNavigationView().menu.findItem(itemIdStack.last())?.isChecked = true
            } else {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Returns the fragment already under the tag, otherwise creates one for the graph. commitNow
     * makes it findable by tag straight away, so later passes reuse it instead of adding a second
     * host.
     */
    fun findOrAddNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int, containerId: Int): CustomNavHostFragment {
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) as? CustomNavHostFragment
        if (fragment != null) return fragment
        val navHostFragment = CustomNavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction()
            .add(containerId, navHostFragment, fragmentTag)
            .commitNow()
        return navHostFragment
    }

    /**
     * The callback only takes back presses while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    companion object {
        private const val ITEM_ID_STACK_KEY = "itemIdStack"
    }
}
