package app.support2

import com.dorletia.madaflixapp.data.LinkedDevice

/**
 * One device session of the account, as the linked devices sheet lists them (LinkedDeviceSheetContent
 * hands its sessions to SectionContentBuilder as the account's linked devices): the backend's
 * linked device record.
 */
typealias UserDeviceSessionDto = LinkedDevice
