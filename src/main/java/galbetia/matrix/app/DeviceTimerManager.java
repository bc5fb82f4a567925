package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.model.DeviceTask;
import galbetia.matrix.model.DeviceTaskGroup;
import galbetia.matrix.service.MatrixService;
import galbetia.matrix.service.ServiceApi;
import galbetia.matrix.service.StringRequest;
import galbetia.matrix.util.DelegateCallback;
import galbetia.matrix.util.GsonUtil;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 设备定时器
 * 任务的设备id和时区在 addTask、addTaskGroup、updateTaskGroup 时自动填充
 */
public class DeviceTimerManager {
    /**
     * Owner type 1 marks tasks owned by a device. listTasks and listTaskGroups send it with
     * deviceId as ownerId, so only this device's tasks and groups come back.
     */
    private static final int TIMER_DEVICE = 1;//任务所有者类型
    private static final ServiceApi LIST_CLOUD_TASKS = new ServiceApi("listCloudTasksByOwner");//查看所有定时任务
    private static final ServiceApi ADD_CLOUD_TASK = new ServiceApi("addCloudTask");//添加定时任务
    private static final ServiceApi UPDATE_CLOUD_TASK = new ServiceApi("updateCloudTask");//更新定时任务
    private static final ServiceApi DEL_CLOUD_TASK = new ServiceApi("delCloudTask");//删除定时任务  参数  long taskId  MatrixCallback<Void> ：回调 Void
    private static final ServiceApi ENABLE_CLOUD_TASK = new ServiceApi("enableCloudTask");//启用定时任务   参数  long taskId  MatrixCallback<Void> ：回调 Void
    private static final ServiceApi DISABLE_CLOUD_TASK = new ServiceApi("disableCloudTask");//禁用定时任务  参数  long taskId  MatrixCallback<Void> ：回调 Void
    private static final ServiceApi LIST_TASK_GROUPS = new ServiceApi("listTaskGroups");//查看任务组
    private static final ServiceApi ADD_TASK_GROUP = new ServiceApi("addTaskGroup");//添加任务组
    private static final ServiceApi UPDATE_TASK_GROUP = new ServiceApi("updateTaskGroup");//跟新任务组
    private static final ServiceApi DEL_TASK_GROUP = new ServiceApi("delTaskGroup");//删除定时任务组  参数  String groupId  MatrixCallback<Void> ：回调 Void
    private static final ServiceApi ENABLE_TASK_GROUP = new ServiceApi("enableTaskGroup");//启用定时任务组  参数  String groupId  MatrixCallback<Void> ：回调 Void
    private static final ServiceApi DISABLE_TASK_GROUP = new ServiceApi("disableTaskGroup");//禁用定时任务组  参数  String groupId  MatrixCallback<Void> ：回调 Void

    /**
     * Every call in this class goes to the "zc-timer-task" service, version 1.
     */
    private final MatrixService service;//定时任务服务 服务名 版本号
    private long deviceId;//设备id
    private TimeZone timeZone;//时区

    public DeviceTimerManager(long deviceId) {
        service = new MatrixService("zc-timer-task", 1);
        this.deviceId = deviceId;
        // The default time zone is read once, here. If the system zone changes later, tasks built
        // by this instance still carry the old zone.
        timeZone = TimeZone.getDefault();//设置默认时区
    }

    /**
     *  查看所有定时任务
     * @param callback 返回获取设备任务列表集合对象
     */
    public void listTasks(final MatrixCallback<List<DeviceTask>> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("ownerType", TIMER_DEVICE);//设备任务
        body.put("ownerId", deviceId);//设备id
        StringRequest req = new StringRequest(LIST_CLOUD_TASKS, null, body, "text/json");//把请求条件传入
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                // The task list is read from the "tasks" field of the response. The caller gets
                // whatever parseJsonList produces for it.
                List<DeviceTask> tasks = GsonUtil.parseJsonList(res, "tasks", new TypeToken<List<DeviceTask>>() {
                });//返回设备任务
                callback.success(tasks);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 添加定时任务
     * @param task 任务信息，设备id和时区会自动填充
     * @param callback 返回任务信息
     */
    public void addTask(DeviceTask task, final MatrixCallback<DeviceTask> callback) {
        // This must run before the task goes into the body. It changes the caller's own task
        // object, so the serialized request carries this manager's deviceId and zone.
        autoComplete(task);//自动设置任务设备id 当前时区
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("task", task);//任务信息
        StringRequest req = new StringRequest(ADD_CLOUD_TASK, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                // The response is read from its "task" field, which may differ from the object
                // that was sent.
                DeviceTask task = GsonUtil.parseJsonObject(res, "task", new TypeToken<DeviceTask>() {
                });//返回任务信息
                callback.success(task);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * Overwrites any device id or time zone already on the task, so callers cannot target another
     * device through this manager.
     */
    private void autoComplete(DeviceTask task) {
        task.setDeviceId(deviceId);//task设置设备id
        task.setTimeZone(timeZone);//设置当前默认时区
    }

    /**
     * 更新定时任务
     * @param taskId 任务id
     * @param task 任务信息
     * @param callback  执行成功返回任务信息
     */
    public void updateTask(long taskId, DeviceTask task, final MatrixCallback<DeviceTask> callback) {
        // Unlike addTask, this method does not call autoComplete. The task is sent exactly as
        // given, and the id travels as a separate "taskId" field.
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("taskId", taskId);//添加任务id
        body.put("task", task);//添加任务信息
        StringRequest req = new StringRequest(UPDATE_CLOUD_TASK, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                DeviceTask task = GsonUtil.parseJsonObject(res, "task", new TypeToken<DeviceTask>() {
                });
                callback.success(task);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 删除任务
     * @param taskId 任务id
     * @param callback  执行成功 回调 Void
     */
    public void deleteTask(long taskId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("taskId", taskId);//任务id
        StringRequest req = new StringRequest(DEL_CLOUD_TASK, null, body, "text/json");//传入请求参数
        // DelegateCallback adapts the string response to the Void callback used by the delete,
        // enable and disable calls.
        service.requestAsync(req, new DelegateCallback(callback));

    }

    /**
     * 启动任务
     * @param taskId 任务id
     * @param callback 执行成功 回调 Void
     */
    public void enableTask(long taskId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("taskId", taskId);//任务id
        StringRequest req = new StringRequest(ENABLE_CLOUD_TASK, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new DelegateCallback(callback));

    }

    /**
     * 禁用任务
     * @param taskId 任务id
     * @param callback 执行成功 回调 Void
     */
    public void disableTask(long taskId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("taskId", taskId);//任务id
        StringRequest req = new StringRequest(DISABLE_CLOUD_TASK, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new DelegateCallback(callback));

    }

    /**
     * @param callback 返回获取设备任务组集合对象
     */
    public void listTaskGroups(final MatrixCallback<List<DeviceTaskGroup>> callback) {
        // Same owner filter as listTasks. Groups are read from the "groups" field of the response.
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("ownerType", TIMER_DEVICE);
        body.put("ownerId", deviceId);
        StringRequest req = new StringRequest(LIST_TASK_GROUPS, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                List<DeviceTaskGroup> groups = GsonUtil.parseJsonList(res, "groups", new TypeToken<List<DeviceTaskGroup>>() {
                });//返回任务组信息
                callback.success(groups);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 添加设备任务组
     * @param group  添加任务组 需要的信息
     * @param callback  成功返回任务组信息
     */
    public void addTaskGroup(DeviceTaskGroup group, final MatrixCallback<DeviceTaskGroup> callback) {
        // The group's task list is filled in place, so the caller's task objects change too. A
        // null list throws in the for-each loop. An empty list skips the loop and sends no tasks.
        List<DeviceTask> tasks = group.getTasks();//任务组返回任务集
        for (DeviceTask task : tasks) {
            autoComplete(task);//自动设置任务设备id 当前时区
        }

        Map<String, Object> body = new HashMap<>();//数据集
        // Only the name and the task list are sent; other fields on the group are not part of the
        // request.
        body.put("groupName", group.getName());//任务组名
        body.put("tasks", tasks);//任务组信息
        StringRequest req = new StringRequest(ADD_TASK_GROUP, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                DeviceTaskGroup group = GsonUtil.parseJsonObject(res, "group", new TypeToken<DeviceTaskGroup>() {
                });//返回任务组信息
                callback.success(group);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 跟新任务组
     * @param groupId 任务组id
     * @param group  任务组信息
     * @param callback  成功返回任务组信息
     */
    public void updateTaskGroup(String groupId, DeviceTaskGroup group, final MatrixCallback<DeviceTaskGroup> callback) {
        // Same in-place filling as addTaskGroup, so every task in an updated group carries this
        // device's id and zone.
        List<DeviceTask> tasks = group.getTasks();//获得任务集
        for (DeviceTask task : tasks) {
            autoComplete(task);//自动设置任务设备id  设置当前时区
        }

        Map<String, Object> body = new HashMap<>();//数据集
        // The target group is named by groupId, not by any id on the group object.
        body.put("groupId", groupId);//任务组id
        body.put("groupName", group.getName());//任务组名字
        body.put("tasks", tasks);//任务信息集合
        StringRequest req = new StringRequest(UPDATE_TASK_GROUP, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new MatrixCallback<String>() {
            @Override
            public void success(String res) {
                DeviceTaskGroup group = GsonUtil.parseJsonObject(res, "group", new TypeToken<DeviceTaskGroup>() {
                });//返回任务组信息
                callback.success(group);
            }

            @Override
            public void error(MatrixError error) {
                callback.error(error);
            }
        });
    }

    /**
     * 删除定时任务组
     * @param groupId 任务组id
     * @param callback 执行成功 回调 Void
     */
    public void deleteTaskGroup(String groupId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("groupId", groupId);//任务组id
        StringRequest req = new StringRequest(DEL_TASK_GROUP, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new DelegateCallback(callback));

    }

    /**
     * 启用定时任务组
     * @param groupId 任务组id
     * @param callback 执行成功 回调 Void
     */
    public void enableTaskGroup(String groupId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("groupId", groupId);//任务组id
        StringRequest req = new StringRequest(ENABLE_TASK_GROUP, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new DelegateCallback(callback));
    }

    /**
     * 禁用定时任务组
     * @param groupId 任务组id
     * @param callback 执行成功 回调 Void
     */
    public void disableTaskGroup(String groupId, final MatrixCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();//数据集
        body.put("groupId", groupId);//任务组id
        StringRequest req = new StringRequest(DISABLE_TASK_GROUP, null, body, "text/json");//传入请求参数
        service.requestAsync(req, new DelegateCallback(callback));

    }

}
