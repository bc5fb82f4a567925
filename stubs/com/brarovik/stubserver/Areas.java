// Part of the replacement server in stubs/ (see StubServer): registers every feature area's routes.
package com.brarovik.stubserver;

class Areas {
    static void registerAll(StubServer server) {
        MeetingArea.register(server);
        RepairArea.register(server);
        VisitorArea.register(server);
        BatArea.register(server);
        DeviceArea.register(server);
        VideoArea.register(server);
    }
}
