package yd

import app.ui.actions.FragmentTransactionHost
import rooteddevice.RootedDeviceViewModel

/**
 * The rooted-device warning: the layout's check box and buttons, and the commands the activity
 * runs (its pending transaction).
 */
interface RootedDeviceDetectedViewModel : RootedDeviceViewModel, FragmentTransactionHost
