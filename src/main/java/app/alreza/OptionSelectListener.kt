/*
 * Turns a selected dialog row into a section and opens that section's screen.
 */
package app.alreza

import io.codevo.wallet.common.util.DialogUtils

class OptionSelectListener(private val showArchive: Boolean,
                           private val fragment: HubFragment) : DialogUtils.SelectionListener {
  override fun onItemSelected(position: Int) {
    // Rows follow the `Section` order, and `ARCHIVE` is dropped when `showArchive` is false.
    // Position 1 is `ARCHIVE` if it is shown and `CONTACT_OPET` otherwise. A position past the
    // list throws.
    val section = HubFragment.Section.values().filter {
      (showArchive || it != HubFragment.Section.ARCHIVE)
    }[position]

    when (section) {
      HubFragment.Section.COMPANY_INFO -> {
        fragment.navigateTo(FirmInfoFragment(), 1)
      }
      HubFragment.Section.ARCHIVE -> {
        fragment.navigateTo(ArchivedPlateListFragment(), 1)
      }
      HubFragment.Section.CONTACT_OPET -> {
        fragment.navigateTo(DefineFirmFragment(), 1)
      }
    }
  }
}
