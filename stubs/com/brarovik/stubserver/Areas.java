// Part of the replacement server in stubs/ (see StubServer): registers every feature area's routes.
package com.brarovik.stubserver;

class Areas {
    static void registerAll(StubServer server) {
        UploadArea.register(server);
        AccountArea.register(server);
        CompanyArea.register(server);
        AttendanceArea.register(server);
        ApprovalArea.register(server);
        FeedArea.register(server);
        MeetingArea.register(server);
        RepairArea.register(server);
        VisitorArea.register(server);
        BatArea.register(server);
        DeviceArea.register(server);
        VideoArea.register(server);
    }
}
